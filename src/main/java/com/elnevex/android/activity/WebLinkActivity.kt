/*
 * Shows a web page chosen by a LinkType extra in a WebView, under a centered custom action bar
 * title. onCreate injects dependencies, attaches the activity to its BarsController, reads the
 * LinkType, sets the title and then loads that link's url. The WebView client hands mailto links
 * to an email app and falls back to a cached url when loading fails. createIntent writes the extra
 * under the same key that onCreate reads.
 */
package com.elnevex.android.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import app.bars.BarsController
import app.base.BaseBindingActivity
import app.databinding.WebLinkBinding
import app.util.LinkType
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R

class WebLinkActivity : BaseBindingActivity<WebLinkBinding>(), BarsController.TextInputDialogListener {

    private var presenter = BarsController()

    private fun injectDependencies() {
        ElneVexApplication.getApplicationComponent().injectAppCompatActivity(this)
    }

    override fun getScreenLifecycle(): BarsController {
        return presenter
    }

    override fun createBinding(): WebLinkBinding {
        return WebLinkBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and attachView runs only after it.
        injectDependencies()
        super.onCreate(savedInstanceState)
        screenLifecycle.attachView(this)

        // The cast throws if the extra is missing or holds another type; intents built by
        // createIntent always carry a LinkType.
        val linkType = intent.getSerializableExtra(weblinkTypeKey) as LinkType
        setupActionBarTitle(linkType)
        loadWebLink(linkType)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only while the WebView has history; otherwise default handling leaves
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupActionBarTitle(linkType: LinkType) {
        val params = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        val actionBarTitleView = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null)

        // The double-bang calls throw if the activity's theme provides no support action bar.
        supportActionBar!!.setCustomView(actionBarTitleView, params)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        val actionBarTitle = supportActionBar!!.customView.findViewById<TextView>(R.id.actionBarTitle)!!

        // This when has no else branch, so each new LinkType value needs its own title here before
        // the code compiles.
        actionBarTitle.text = when (linkType) {
            LinkType.PRIVACY_LINK -> getString(R.string.homepage_text_privacy_policy)
            LinkType.TERMS_LINK -> getString(R.string.homepage_text_terms)
            LinkType.FAQ_LINK -> getString(R.string.settingshelp_navigation_title)
            LinkType.LICENSES_LINK -> getString(R.string.settings_button_acknowledgements)
        }
    }

    private fun loadWebLink(linkType: LinkType) {
        // JavaScript is enabled before the client is set and before the first loadUrl call.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                loadLinkForError(failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return when {
                    // Returning true keeps the WebView from loading the mailto url itself; every
                    // other url goes to the default handling.
                    url.startsWith("mailto:") -> {
                        openMailto(url)
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }

            private fun loadLinkForError(url: String) {
                // The check ignores case. For example, a failing url ending in Privacy.html loads
                // PRIVACY_LINK.cachedUrl, and any other failing url loads the cached url of this
                // screen's own link.
                val shouldOpenPrivacy = url.lowercase().contains("privacy")
                return if (shouldOpenPrivacy) {
                    binding.webView.loadUrl(LinkType.PRIVACY_LINK.cachedUrl)
                } else {
                    binding.webView.loadUrl(linkType.cachedUrl)
                }
            }

            private fun openMailto(url: String) {
                // The whole recipient string from the mailto url becomes a one-element array,
                // which is the form EXTRA_EMAIL takes.
                val emails = arrayOf(MailTo.parse(url).to)
                val mailClientIntent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type narrows the chooser to apps that handle email messages.
                mailClientIntent.type = "message/rfc822"
                mailClientIntent.putExtra(Intent.EXTRA_EMAIL, emails)
                try {
                    startActivity(mailClientIntent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles email messages; stay on the page.
                }
            }
        }
        binding.webView.loadUrl(linkType.url)
    }

    companion object {
        /**
         * This one key is shared by createIntent, through extraKey, and by onCreate when it reads
         * the extra.
         */
        private var weblinkTypeKey = "weblink_type"

        val extraKey: String
            get() = weblinkTypeKey

        fun createIntent(context: Context, webLink: LinkType): Intent {
            return Intent(context, WebLinkActivity::class.java)
                .putExtra(extraKey, webLink)
        }
    }
}
