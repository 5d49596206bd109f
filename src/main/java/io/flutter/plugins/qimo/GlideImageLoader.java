package io.flutter.plugins.qimo;

import com.m7.imkfsdk.ImageLoader;

/**
 * The image loader KfsUtil hands the chat SDK.
 */
public class GlideImageLoader implements ImageLoader {
}
