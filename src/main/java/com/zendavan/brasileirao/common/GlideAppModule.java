/*
 * Empty AppGlideModule subclass that adds no options or components.
 */
package com.zendavan.brasileirao.common;

import com.bumptech.glide.module.AppGlideModule;

public class GlideAppModule extends AppGlideModule {

}
