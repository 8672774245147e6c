package com.syrovik.samapp.core.data

/**
 * True only when this content type equals ContentType.Premium.
 */
fun ContentType.isPremium(): Boolean = this == ContentType.Premium
