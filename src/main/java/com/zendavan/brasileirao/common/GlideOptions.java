/*
 * Empty subclass of RequestOptions that adds nothing to Glide's own options.
 */
package com.zendavan.brasileirao.common;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
}
