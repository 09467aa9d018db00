/*
 * Shows a web page in a WebView with JavaScript enabled. The URL comes from the view model when an
 * earlier view had already started a page, and otherwise from the "url" argument. Each page start
 * records its URL in the view model, so a rebuilt view reopens the last page rather than the
 * first.
 */
package spiral.bit.dev.gamble.ui.feature.prod.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ViewBindingFragment
import app.sequences.SnackbarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsViewModel
import spiral.bit.dev.gamble.databinding.FragmentProdBinding

/** A web page, from the "url" argument; links open in the same view. */
class ProdFragment : ViewBindingFragment<FragmentProdBinding>({ inflater, _, _ -> FragmentProdBinding.inflate(inflater) }) {

    private val settingsViewModel: SettingsViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val url = settingsViewModel.url ?: requireArguments().getString("url")
        SnackbarUtils.withBinding(this) { binding ->
            binding.prodWebView.settings.javaScriptEnabled = true
            binding.prodWebView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                    settingsViewModel.url = url
                }
            }
            // Nothing loads when both sources are null.
            url?.let { binding.prodWebView.loadUrl(it) }
        }
    }
}
