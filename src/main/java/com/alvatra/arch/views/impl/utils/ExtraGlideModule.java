/*
 * Glide AppGlideModule with an empty body, so it keeps every default.
 */
package com.alvatra.arch.views.impl.utils;

import com.bumptech.glide.module.AppGlideModule;

public class ExtraGlideModule extends AppGlideModule {}
