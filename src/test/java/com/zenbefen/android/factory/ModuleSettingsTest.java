/*
 * Pins down how module settings are read and how API answers are judged. getMultiValue is expected
 * to follow a slash-separated path through nested settings and to give the fallback when the path
 * cannot be followed. getMultiColor is expected to fall back to the default colour in the same
 * way, and also when the value is not a colour. ValidateHelper is expected to refuse null, empty
 * and error_code answers and to accept an empty array or a plain object.
 */
package com.zenbefen.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.zenbefen.android.factory.base.BaseApplication;
import com.zenbefen.android.factory.util.ConfigureUtils;
import com.zenbefen.android.factory.util.ValidateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleSettingsTest {

    @Test
    public void pathsWalkNestedSettingsAndFallBack() {
        Map<String, String> search = ConfigureUtils.getModuleData("search");
        // Values come back as text: the search module's image width ratio is the string 0.3.
        assertEquals("0.3", ConfigureUtils.getMultiValue(search, "attrs/_listStyleSet/imageWidthAsScreenRatio", "x"));
        assertEquals("x", ConfigureUtils.getMultiValue(search, "attrs/_listStyleSet/missing", "x"));
        assertEquals("x", ConfigureUtils.getMultiValue(search, "attrs/listStyle/deeper", "x"));
        assertEquals(Color.parseColor("#DC3C38"), ConfigureUtils.getMultiColor(search, "attrs/button_backgroundcolor", "#448aff"));
        Map<String, String> bad = ConfigureUtils.toMap("{\"attrs\": {\"color\": \"not a colour\"}}");
        // Colour text that cannot be parsed and a missing key both give the default colour.
        assertEquals(Color.parseColor("#448aff"), ConfigureUtils.getMultiColor(bad, "attrs/color", "#448aff"));
        assertEquals(Color.parseColor("#448aff"), ConfigureUtils.getMultiColor(bad, "attrs/missing", "#448aff"));
        assertTrue(ConfigureUtils.isMoreModule("search"));
        assertFalse(ConfigureUtils.isMoreModule("news"));
    }

    @Test
    public void validationRefusesEmptyAndErrorAnswers() {
        BaseApplication context = BaseApplication.getInstance();
        assertFalse(ValidateHelper.isValidData(context, null, false));
        assertFalse(ValidateHelper.isValidData(context, "", false));
        // The answer is well-formed JSON, but its error_code makes isHogeValidData refuse it.
        assertFalse(ValidateHelper.isHogeValidData(context, "{\"error_code\": 404, \"error_message\": \"no API\"}", false));
        assertTrue(ValidateHelper.isHogeValidData(context, "[]", false));
        assertTrue(ValidateHelper.isValidData(context, "{\"id\": 1}", false));
    }
}
