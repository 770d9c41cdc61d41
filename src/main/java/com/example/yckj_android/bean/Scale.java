package com.example.yckj_android.bean;

/**
 * The company scales: the same form as the natures.
 */
public class Scale extends Nature {
}
