/*
 * Shows the parental-control user creation screen inside a navigation host and bases its back
 * handling on the current navigation destination.
 */
package com.syrovik.samapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import be.telenet.safespot.R
import com.syrovik.samapp.databinding.ParentalControlCreateUserBinding

class ParentalControlCreateUserActivity : BaseActivity() {

    companion object {
        private const val TAG = "UserProfileActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ParentalControlCreateUserBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_parental_control_create_user)
    }

    override fun onBackPressed() {
        val navController: NavController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val currentDestinationId: Int? = navController.currentDestination?.id
        // On any destination other than the avatars screen, or when there is no destination, the
        // activity is finished. The default back handling still runs afterwards, so on the avatars
        // screen only that default handling applies.
        if(currentDestinationId == null || currentDestinationId != R.id.avatarsFragment)
            finish()
        super.onBackPressed()
    }
}
