/*
 * Reads public.xml from the module's source tree and checks that each pinned hex id resolves,
 * through the built resources, to the type/name written beside it.
 */
package com.tv.news24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    /** Every id pinned in public.xml (the literal ids in the code) names its resource. */
    @Test
    public void pinnedIdsResolveToTheirNamedResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), StandardCharsets.UTF_8);
        // Matches only entries whose attributes come in the order type, name, id.
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(xml);
        int count = 0;
        while (pin.find()) {
            // Parsed unsigned, so a hex id above 0x7fffffff still fits an int.
            int id = Integer.parseUnsignedInt(pin.group(3), 16);
            assertEquals(pin.group(0), pin.group(1) + "/" + pin.group(2), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            count++;
        }
        // Guards against a pattern that matches nothing, which would otherwise pass vacuously.
        assertTrue(count > 0);
    }
}
