/*
 * Empty FileProvider subclass that keeps every inherited behavior unchanged.
 */
package com.zendavan.brasileirao.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
