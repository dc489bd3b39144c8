package com.zenbefen.android.factory.compdanmakustyle1;

public final class R {

	private R() {}

	/**
	 * string资源
	 */
	public static final class string {
		private string() {}

		public static final int app_name = 2131361854;
	}

}
