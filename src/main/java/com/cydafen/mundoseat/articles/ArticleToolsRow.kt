/*
 * A row view for one article that shows its favourite bookmark, like thumb, like and comment
 * counts, first category and publication date. Either public bind turns an Article or
 * ArticleDetail into ArticleData, stores it, then runs the private bind that paints the bookmark,
 * category and date. The bookmark toggle reads and writes the local favourites database. Likes and
 * comments are only kept in the view and passed on through callbacks set by the owner. The
 * lateinit views and wsCallerCategory must be assigned before bind or any setter runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.cydafen.mundoseat.articles

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.data.model.ArtCategory
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerCategory
import com.cydafen.mundoseat.database.AddToFavoriteTask
import com.cydafen.mundoseat.database.DBApiCaller
import com.cydafen.mundoseat.extras.AdobeMetrics
import com.cydafen.mundoseat.extras.ArticleUtils
import com.cydafen.mundoseat.extras.Utils
import com.cydafen.mundoseat.webservice.model.Article
import com.cydafen.mundoseat.webservice.model.ArticleDetail

open class ArticleToolsRow(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {

    //  Estado compartido al ejecutar los métodos thumbsUp y onCommentsClick
    private var article: ArticleData? = null
    /**
     * Receives the stored article plus the like state and count as they are at click time; the
     * owner decides what to do and can report back through setLiked and setNumberLikes.
     */
    private var onThumbClicked: ((ArticleData, isLiked: Boolean, articleLikes: Int) -> Unit)? = null
    private var onCommentsClicked: (() -> Unit)? = null
    private var onUncheckFav: (() -> Unit)? = null

    /**
     * Must be assigned before addToFavorite or getCategory, since both call getCategory on it.
     */
    lateinit var wsCallerCategory: WSCallerCategory
    var categoriesServer: List<ArtCategory> = ArrayList()

    lateinit var imgThumb: AppCompatImageView
    lateinit var imgFavorite: ImageView
    lateinit var imgComments: ImageView
    lateinit var comments: TextView
    lateinit var numberLikes: TextView
    lateinit var articleCategory: TextView
    lateinit var articlePublicationDate: TextView

    // Estado para mantener la consistencia entre thumb up e icono de un mismo like
    private var likes: Int = 0
    private var isLiked: Boolean = false

    /**
     * A null article does nothing, so the previously bound article and its UI stay as they were; a
     * missing publication date becomes an empty string.
     */
    fun bind(article: Article?, onUncheckFav: () -> Unit) {
        article?.let {
            val articleData = ArticleData(
                    articleId = it.articleId,
                    articleTitle = it.content.articleTitle,
                    articlePublicationDate = it.content.publicationDate?:"",
                    articleCategories = it.content.categories
            )
            this.article = articleData
            bind(articleData, onUncheckFav)
        }
    }

    fun bind(article: ArticleDetail?, onUncheckFav: () -> Unit) {
        article?.let {
            val articleData = ArticleData(
                    articleId = it.articleId,
                    articleTitle = it.content.articleTitle,
                    articlePublicationDate = it.content.publicationDate?:"",
                    articleCategories = it.content.categories
            )
            this.article = articleData
            bind(articleData, onUncheckFav)
        }
    }

    open fun addToFavorite() {
        val category = wsCallerCategory.getCategory()
        // With no connection the tap is ignored: no metric, no database change and no icon update.
        if (Utils.isInternetAvailable()) {
            val idArticulo = this.article?.articleId
            // A non-null favourite row means the article is already saved, so this tap unsaves it;
            // otherwise it saves it.
            val favoriteArticle = DBApiCaller.getFavoriteArticle(context, idArticulo)
            if (favoriteArticle != null) {              // Si está guardado en favoritos
                val articleTitle = article?.articleTitle
                val categoryName = ArticleUtils.getFirstCategoryDinamic(context, (article?.articleCategories), category)
                AdobeMetrics.trackEvent("cancelSavedPost", articleTitle, categoryName, "")
                DBApiCaller.deleteFavoriteArticle(context, idArticulo)

                // The owner's callback runs after the database delete and before the icon and
                // toast change.
                onUncheckFav?.invoke()
                updateUI(false)
            } else {                                    // Si no está guardado en favoritos
                val articleTitle = article?.articleTitle
                val categoryName = ArticleUtils.getFirstCategoryDinamic(context, (article?.articleCategories), category)
                AdobeMetrics.trackEvent("savedPost", articleTitle, categoryName, "")
                // The icon switches to checked right after the task is started, without reading
                // its result.
                AddToFavoriteTask(context).execute(idArticulo)
                updateUI(true)
            }
        }

    }

    /**
     * True shows the checked bookmark and the marked toast; false shows the unchecked one and the
     * unmarked toast. Only the view changes, never the database.
     */
    open fun updateUI(guardar: Boolean) {
        if (!guardar) {
            Utils.setImage(context, imgFavorite, R.drawable.ic_bookmark_unchecked)
            Toast.makeText(context, context.getString(R.string.toast_unmark_as_fav), Toast.LENGTH_SHORT).show()
        } else {
            Utils.setImage(context, imgFavorite, R.drawable.ic_bookmark_checked)
            Toast.makeText(context, context.getString(R.string.toast_mark_as_fav), Toast.LENGTH_SHORT).show()
        }

    }


    /*
    *   Método que registra las interacciones del usuario con el thumb up
    * */
    fun thumbsUp() {
        // Without a bound article the click is dropped; isLiked and likes are passed before any
        // change, so the callback sees the state from before the click.
        article?.let {
            onThumbClicked?.invoke(it, isLiked, likes)
        }
    }


    fun onCommentsClick() {
        onCommentsClicked?.invoke()
    }

    /**
     * this.article is only read as a guard, so callers must store articleData there first, as both
     * public bind methods do. The bookmark is set from the database only when articleId is
     * non-empty; otherwise the icon keeps its previous image.
     */
    private fun bind(articleData: ArticleData, onUncheckFav: () -> Unit) {
        this.onUncheckFav = onUncheckFav
        this.article?.let {
            if (!TextUtils.isEmpty(articleData.articleId)) {
                val articleId =articleData.articleId
                if (DBApiCaller.isFavoriteArticle(context, articleId)) {
                    Utils.setImage(context, imgFavorite, R.drawable.ic_bookmark_checked)
                } else {
                    Utils.setImage(context, imgFavorite, R.drawable.ic_bookmark_unchecked)
                }
            }

            val categories = articleData.articleCategories
            // A null or empty category list leaves the previous category text in place.
            if (!categories.isNullOrEmpty()) { getCategory(categories) }

            //  Establecemos la fecha de publicación del artículo
            articlePublicationDate.text = Utils.convertArticleDate(articleData.articlePublicationDate)
        }
    }

    open fun getCategory(articleCategories: List<String>) {
        val category = wsCallerCategory.getCategory()
        // The chosen category name is upper-cased with the default locale before it is shown.
        val categoryName = ArticleUtils.getFirstCategoryDinamic(context, articleCategories, category).toUpperCase()
        updateUIText(categoryName)
    }

    open fun updateUIText(texto: String) {
        articleCategory.text = texto
    }

    fun setNumberLikes(numberLikes: Int) {
        likes = numberLikes
        this.numberLikes.text = numberLikes.toString()
    }

    fun setLiked(isArticleLiked: Boolean) {
        isLiked = isArticleLiked
        if (isLiked) {
            Utils.setImage(context, imgThumb, R.drawable.ic_thumb_up_checked)
        } else {
            Utils.setImage(context, imgThumb, R.drawable.ic_thumb_up_unchcked)
        }
    }

    /**
     * The count moves by one in the direction of the new state, e.g. with likes at 5,
     * setLiked(true, …) shows 6 and setLiked(false, …) shows 4. It moves even if the state was
     * already the same, so call it only on a real toggle.
     */
    fun setLiked(isArticleLiked: Boolean, sendLike: Boolean) {
        setLiked(isArticleLiked)
        if (isLiked) likes++
        else likes--
        setNumberLikes(likes)
    }

    fun setOnThumbClicked(callback: ((ArticleData, isLiked: Boolean, articleLikes: Int) -> Unit)) {
        onThumbClicked = callback
    }

    fun getArticleLikes(): Int {
        return likes
    }

    fun isLiked(): Boolean {
        return isLiked
    }

    fun setNumberComments(numberComments: Int) {
        comments.text = numberComments.toString()
    }

    fun setOnCommentsClicked(callback: (() -> Unit)) {
        onCommentsClicked = callback
    }

    /**
     * Common shape built from both Article and ArticleDetail, so the private bind and the thumb
     * callback work on one type.
     */
    data class ArticleData(
        val articleId: String,
        val articleTitle: String?,
        val articlePublicationDate: String,
        val articleCategories: List<String>?
    )

}
