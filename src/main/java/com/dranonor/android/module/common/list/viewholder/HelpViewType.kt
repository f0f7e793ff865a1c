package com.dranonor.android.module.common.list.viewholder

/**
 * Four fixed kinds, declared in order SUCCESS, INFO, WARNING, ERROR, so their ordinals follow that
 * order.
 */
enum class HelpViewType {
    SUCCESS,
    INFO,
    WARNING,
    ERROR
}
