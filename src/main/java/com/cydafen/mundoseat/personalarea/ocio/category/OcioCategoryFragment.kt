/*
 * Shows the detail of one Ocio passed as a fragment argument: header image, HTML title and a
 * description with tappable links, followed by an events list and an image gallery. Each list is
 * filled only when its source is non-null and non-empty; otherwise its views are hidden. Gallery
 * paths become absolute URLs kept in imagesList, and a tap on any image hands the whole list to
 * GalleryActivity.
 */
package com.cydafen.mundoseat.personalarea.ocio.category

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.articles.detail.gallery.GalleryActivity_
import com.cydafen.mundoseat.articles.detail.gallery.GalleryImagesModel
import com.cydafen.mundoseat.data.model.Ocio
import com.cydafen.mundoseat.recyclerview.ImageItem
import com.cydafen.mundoseat.recyclerview.ImagesAdapter
import com.cydafen.mundoseat.webservice.Webservice
import com.squareup.picasso.Picasso
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.androidannotations.annotations.ViewById

@EFragment(R.layout.fragment_ocio_category)
open class OcioCategoryFragment: Fragment() {

    @FragmentArg
    lateinit var ocio: Ocio

    @ViewById(R.id.ivOcio)
    lateinit var ivOcio: ImageView

    @ViewById(R.id.tvTitle)
    lateinit var tvTitle: TextView

    @ViewById(R.id.tvDesc)
    lateinit var tvDesc: TextView

    @ViewById(R.id.tvEvents)
    lateinit var tvEvents: TextView

    @ViewById(R.id.rvEvents)
    lateinit var rvEvents: RecyclerView

    @ViewById(R.id.rvImages)
    lateinit var rvImages: RecyclerView


    @Bean
    lateinit var imagesAdapter: ImagesAdapter

    @Bean
    lateinit var eventsAdapter: OcioCategoryEventAdapter

    /**
     * Filled in afterViews and read again by openGallery, so the gallery opens with the same URLs
     * the image list shows.
     */
    private val imagesList = ArrayList<ImageItem>()


    @AfterViews
    fun afterViews() {
        Picasso.get().load(ocio.image).into(ivOcio)
        tvTitle.text = Html.fromHtml(ocio.title)

        with(tvDesc) {
            setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            text = Html.fromHtml(ocio.subtitle)
            // LinkMovementMethod makes links inside the HTML description respond to taps; their
            // color is taken from the primary color.
            movementMethod = LinkMovementMethod.getInstance()
        }


        ocio.fechas.let { events ->
            if (events != null && events.isNotEmpty()) {
                eventsAdapter.setItems(events.map {
                    val date = Html.fromHtml(it.date)
                    val name = Html.fromHtml(it.title)
                    OcioCategoryEventItem(date, name)
                })

                rvEvents.adapter = eventsAdapter
            } else {
                // With no events, the tvEvents label is hidden together with the list.
                tvEvents.visibility = View.GONE
                rvEvents.visibility = View.GONE
            }
        }

        ocio.gallery.let { galleryList ->
            if (galleryList != null && galleryList.isNotEmpty()) {
                // Gallery paths are relative to the web service and may contain spaces
                for(item in galleryList){
                    // For example, the path photos/a b.jpg becomes the base URL followed by
                    // photos/a%20b.jpg; only spaces are encoded.
                    imagesList.add(ImageItem(Webservice.getBaseURL() + item.replace(" ", "%20")))
                }
                imagesAdapter.setItems(imagesList)

                rvImages.adapter = imagesAdapter

                // A tap on any image opens the full gallery, whichever image was tapped.
                imagesAdapter.onClickImage = { openGallery() }
            } else {
                rvImages.visibility = View.GONE
            }
        }

    }

    private fun openGallery() {
        val model = GalleryImagesModel()
        // Only the URL strings are passed to the gallery model.
        model.images = imagesList.map { it.image } as ArrayList<String>
        GalleryActivity_.intent(activity).images(model).start()
    }
}
