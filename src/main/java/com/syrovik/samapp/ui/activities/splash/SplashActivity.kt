package com.syrovik.samapp.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.syrovik.samapp.MainActivity
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.activities.BaseActivity
import com.syrovik.samapp.core.data.repos.PlanRepository
import kotlinx.coroutines.launch

/**
 * The launcher screen: on a paired phone it first fetches the plan, which chooses the main
 * screen's pages; then it hands over to MainActivity, which sends an unpaired phone on to
 * registration.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            if (SamManager.getInstance().sam.isPaired) {
                PlanRepository.getInstance().fetchPlan()
            }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
