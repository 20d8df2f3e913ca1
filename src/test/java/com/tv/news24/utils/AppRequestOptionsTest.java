/*
 * Checks that chaining Glide request options on AppRequestOptions keeps the subclass type, so its
 * own getters stay callable after each call, and that every option set along the chain survives.
 */
package com.tv.news24.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;

public class AppRequestOptionsTest {

    @Test
    public void chainStaysTypedAndKeepsOptions() {
        AppRequestOptions options = new AppRequestOptions()
                .placeholder(7).skipMemoryCache(true).signature(new ObjectKey("v1"));

        assertEquals(7, options.getPlaceholderId());
        assertTrue(options.isSkipMemoryCacheSet());
        assertEquals(new ObjectKey("v1"), options.getSignature());
        // A clone must compare equal to the original, so it carries the placeholder, the cache
        // flag and the signature.
        assertEquals(options, options.clone());
    }
}
