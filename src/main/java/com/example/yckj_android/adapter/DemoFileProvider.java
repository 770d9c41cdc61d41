/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.example.yckj_android.adapter;

import androidx.core.content.FileProvider;

public class DemoFileProvider extends FileProvider {
}
