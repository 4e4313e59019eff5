/*
 * Supplies a value on demand from a cached coil response: by the variant byte, either a cache
 * control built from the response or the media type of its Content-Type header. Nothing is cached
 * here, so each invoke parses again.
 */
package unnamed;

import coil.network.CacheResponse;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyResponseParser implements Function0 {
   // 0 parses the cache control of the cached headers, anything else their content type
   public final byte variant;
   public final CacheResponse response;

   public LazyResponseParser(CacheResponse response, byte variant) {
      this.variant = variant;
      this.response = response;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      CacheResponse response = this.response;
      switch (variant) {
         case 0:
            CacheControl cacheControl = CacheControl.n_2;
            // Hands field f of the response to the CacheControl companion parser and returns
            // whatever it builds.
            return CacheControl.Companion.a(response.f);
         default:
            // With no Content-Type header the lookup gives null and the method returns null
            // without parsing.
            String contentType = response.f.d("Content-Type");
            MediaType mediaType = null;
            if (contentType != null) {
               Regex pattern = MediaType.e;
               try {
                  mediaType = MediaType.Companion.a(contentType);
               } catch (IllegalArgumentException ignored) {
                  // an unparsable header yields no media type
               }
            }

            return mediaType;
      }
   }
}
