/*
 * Shows the comment rules screen: init reports it to AdobeMetrics and sets up the toolbar with the
 * rules title, no logo and a back button. Metrics collection runs only between onResume and
 * onPause.
 */
package com.cydafen.mundoseat.articles.rules

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.extras.AdobeMetrics

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.OptionsMenu

@EActivity(R.layout.base_fragment_container_comment_rules)
@OptionsMenu(R.menu.menu_settings)
open class ArticleCommentRulesActivity : AppCompatActivity() {

    /**
     * Runs only after the layout's views are bound, which the findViewById calls in
     * setToolbarTitle need; before that they would find no views.
     */
    @AfterViews
    fun init() {
        AdobeMetrics.trackState("Artículo", "Normas_de_Comentarios")
        setToolbarTitle(getString(R.string.rules_title))
    }

    private fun setToolbarTitle(title: String?) {
        val textView = findViewById<View>(R.id.toolbar_title) as TextView
        textView.text = title
        findViewById<View>(R.id.actionBarMenuLogoImg).visibility = View.GONE
        val buttonBack = findViewById<ImageView>(R.id.btnBack)
        buttonBack.visibility = View.VISIBLE
        buttonBack.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        AdobeMetrics.startCollecting(this)
    }

    override fun onPause() {
        super.onPause()
        AdobeMetrics.pauseCollecting()
    }
}
