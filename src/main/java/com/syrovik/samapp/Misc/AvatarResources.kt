/*
 * Resolves the drawable resource id for an avatar number, so id 3 looks up "ic_avatar_3".
 */
package com.syrovik.samapp.Misc

import android.content.Context

class AvatarResources {
    companion object {
        fun getAvatarDrawableId(context: Context, id: Int): Int {
            return ResourceUtils.getIdentifier(context, "ic_avatar_$id", "drawable")
        }
    }
}
