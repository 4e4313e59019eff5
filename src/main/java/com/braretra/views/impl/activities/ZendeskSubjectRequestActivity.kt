/*
 * Lets the user type a request subject, checks it, and hands it to ZendeskRequestActivity. Other
 * code opens this screen through createBuilder().launch(context). The AppCompat delegate is
 * swapped for a Restring wrapper so the layout inflates with Restring's context. When Next is
 * tapped, FormUtils validates the field and marks the error container. Only valid input closes
 * this screen and opens the next one with the trimmed subject.
 */
package com.braretra.views.impl.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import com.braretra.databinding.ActivityZendeskSubjectBinding
import com.braretra.utils.FormUtils
import dev.b3nedikt.restring.Restring

class ZendeskSubjectRequestActivity : AppCompatActivity(){

    // Wraps the default delegate so that inflated views use Restring's context
    private val lazyDelegate: Lazy<AppCompatDelegate> = lazy {
        ViewPumpAppCompatDelegate(baseDelegate = super.getDelegate(), baseContext = this) {
            Restring.wrapContext(it)
        }
    }

    /**
     * The lazy value builds the wrapper on the first call and returns that same instance on every
     * later call, so AppCompat always talks to one delegate.
     */
    override fun getDelegate(): AppCompatDelegate {
        return lazyDelegate.value
    }

    open class Builder{

        /**
         * The intent carries no extras, so the screen always opens with an empty subject field.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, ZendeskSubjectRequestActivity::class.java)
            )

        }
    }

    private lateinit var binding: ActivityZendeskSubjectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZendeskSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.activityRequestToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.nextButton.setOnClickListener {
            onSubmit(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // The home id is the toolbar up arrow enabled in onCreate; sending it to the back
        // dispatcher makes it act like the system back button.
        if (id == android.R.id.home) {
            this.onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Nothing happens on invalid input, because FormUtils has already shown the error and the user
     * stays here.
     */
    private fun onSubmit(view: View) = with(binding) {
        val checkResult = FormUtils().checkInput(inputSubject, inputSubjectContainerError)
        if (checkResult.isValid()) {
            // Finishing before showing the next screen takes this screen off the back stack, so
            // back from the request screen skips it.
            finish()
            ZendeskRequestActivity.createBuilder()
                .withRequestSubject(inputSubject.text.toString().trim())
                .show(this@ZendeskSubjectRequestActivity)
        }
    }

    companion object {
        fun createBuilder(): Builder = Builder()
    }

}
