/*
 * Robolectric tests that walk every public nested class of R and each of its fields, checking that
 * each id resolves back to its own type/name, that raw files open and drawables load. They also
 * check that the network security XML has the expected root element and that the manifest label
 * equals the app_name string.
 */
package com.gmail.ghir.federico.Carte_Contro_Tutti;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // getResourceName returns package:type/name, so R.string.app_name must resolve to
                // a name ending in string/app_name.
                assertTrue(name, res.getResourceName(id).endsWith(name));
                if (type == R.raw.class) {
                    // Opening and closing the stream shows the raw file exists; its content is not
                    // read.
                    res.openRawResource(id).close();
                } else if (type == R.drawable.class || type == R.mipmap.class) {
                    assertNotNull(name, res.getDrawable(id, null));
                }
            }
        }
        XmlResourceParser xml = res.getXml(R.xml.network_security_config);
        // Skips the start-document event and any others until the root element is reached.
        while (xml.next() != XmlPullParser.START_TAG) { }
        assertEquals("network-security-config", xml.getName());
    }

    @Test
    public void manifestLabelIsAppName() {
        assertEquals(app.getString(R.string.app_name),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
