package com.syrovik.samapp.utils

import com.syrovik.samapp.core.utils.LiveEvent

/**
 * The one-shot LiveData of the screens' view models: each value reaches each observer once.
 */
class SingleLiveEvent<T> : LiveEvent<T>()
