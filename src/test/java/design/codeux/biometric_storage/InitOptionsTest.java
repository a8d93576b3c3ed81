/*
 * Checks the JSON mapping of InitOptions through Moshi. The adapter must be the generated one,
 * missing keys take defaults and unknown keys with nested values are skipped. Writing gives both
 * properties in a fixed order, and an explicit null for either property fails.
 */
package design.codeux.biometric_storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class InitOptionsTest {
    @Test
    public void moshiReadsAndWritesThroughTheGeneratedAdapter() throws Exception {
        JsonAdapter<InitOptions> adapter = new Moshi.Builder().build().adapter(InitOptions.class);
        // Moshi's generated adapters print with this prefix, so a reflective adapter would fail
        // this check.
        assertTrue(adapter.toString(), adapter.toString().startsWith("GeneratedJsonAdapter(InitOptions)"));

        InitOptions defaults = adapter.fromJson("{}");
        assertEquals(30, defaults.getAuthenticationValidityDurationSeconds());
        assertTrue(defaults.getAuthenticationRequired());

        InitOptions given = adapter.fromJson("{\"unknown\":[1,{\"a\":2}],\"authenticationRequired\":false,"
                + "\"authenticationValidityDurationSeconds\":5}");
        assertEquals(5, given.getAuthenticationValidityDurationSeconds());
        assertFalse(given.getAuthenticationRequired());
        assertEquals("{\"authenticationValidityDurationSeconds\":5,\"authenticationRequired\":false}", adapter.toJson(given));

        // A key that is present as null is rejected, unlike a missing key, which falls back to its
        // default.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"authenticationValidityDurationSeconds\":null}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"authenticationRequired\":null}"));
    }
}
