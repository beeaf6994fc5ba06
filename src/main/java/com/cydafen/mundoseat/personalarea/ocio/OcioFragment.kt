/*
 * Shows the Ocio home screen. The presenter loads an OcioCategory and reports back through
 * onGetOcioCategory, which fills an optional banner from the first entry and a grid from the
 * remaining entries. The fragment registers itself as the presenter's view before asking for data.
 * It also keeps the displayed Ocio list, so a grid tap (matched by title against Ocio name) or a
 * pending deep-link section id (matched against Ocio id) can open OcioCategoryActivity for that
 * entry.
 */
package com.cydafen.mundoseat.personalarea.ocio

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.mundoseat.R
import com.cydafen.mundoseat.data.model.Ocio
import com.cydafen.mundoseat.data.model.OcioCategory
import com.cydafen.mundoseat.extras.SharedPrefsBridge
import com.cydafen.mundoseat.extras.Utils
import com.cydafen.mundoseat.personalarea.menu.MenuAdapter
import com.cydafen.mundoseat.personalarea.menu.MenuItem
import com.cydafen.mundoseat.personalarea.ocio.category.OcioCategoryActivity_
import com.squareup.picasso.Picasso
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Bean
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.ViewById

@EFragment(R.layout.fragment_ocio)
open class OcioFragment: Fragment(), OcioContract.View {

    @Bean
    lateinit var adapter: MenuAdapter

    @Bean
    open lateinit var presenter: OcioPresenter

    @ViewById(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @Bean
    lateinit var prefs : SharedPrefsBridge

    @ViewById(R.id.ivOcio)
    lateinit var ivOcio: ImageView

    @ViewById(R.id.tvName)
    lateinit var tvName: TextView

    @ViewById(R.id.tvContent)
    lateinit var tvContent: TextView

    @ViewById(R.id.tvClub)
    lateinit var tvClub: TextView


    private var ocioItems: ArrayList<Ocio> = arrayListOf()


    @AfterViews
    fun onViewCreated() {
        // Grid items carry only an icon and a title, so a tap is mapped back to its Ocio by name;
        // with duplicate names the first match wins, and an unmatched title does nothing.
        adapter.setClickListener { item ->
            ocioItems.find { it.name == item.title }?.let { ocio ->
                OcioCategoryActivity_
                    .intent(requireContext())
                    .ocio(ocio)
                    .start()

            }
        }
        // The view is registered before data is requested, since the results come back through
        // this view.
        presenter.setView(this)

        presenter.getOcio()
    }

    override fun showProgress(show: Boolean) {

    }

    override fun isActive(): Boolean = true

    override fun onGetOcioCategory(ocioCategory: OcioCategory) {
        val ocio = ocioCategory.ocio[0]

        // When the first entry is a banner, it fills the header views and is then removed, so it
        // never appears as a grid cell or in ocioItems.
        if (ocio.isBanner) {
            Picasso.get().load(ocio.iconImageBaner).into(ivOcio)
            tvName.text = Html.fromHtml(ocio.name)
            tvContent.text = Html.fromHtml(ocio.title)
            tvClub.text = Html.fromHtml(ocio.subtitle)

            ocioCategory.ocio.removeAt(0)
        }

        // Tablets show 4 columns and other devices 3; for example, 7 items give 2 rows on a tablet
        // and 3 rows otherwise.
        val spanCount = if (recyclerView.resources.getBoolean(R.bool.is_tablet)) 4 else 3

        with(recyclerView) {
            adapter = this@OcioFragment.adapter
            layoutManager = GridLayoutManager(requireContext(), spanCount)
        }

        with(ocioCategory.ocio) {
            // Items replace the previous ones. Every call refills the list used for click lookups
            // and the grid.
            this@OcioFragment.ocioItems.clear()
            this@OcioFragment.ocioItems.addAll(this)
        }

        adapter.setItems(ocioItems.map {
            MenuItem(it.iconImage, it.name)
        })

        Log.d("DEEPLINK_INTERIOR", "ENTRA OCIO")
        // Open the club requested by a pending deep link, then clear it
        if (!(TextUtils.isEmpty(prefs.prefs_.deepLinkSection().get()))) {
            Log.d("DEEPLINK_OCIO_ITEMS", "${ocioItems.size}")
            Log.d("DEEPLINK_CONTENT", "EMPLEADO OCIO")
            Log.d("DEEPLINK_OCIO_NAME", "${prefs.prefs_.deepLinkSection().get()}")
            ocioItems.firstOrNull { it.id == prefs.prefs_.deepLinkSection().get() }
                ?.let { ocio ->
                    Log.d("DEEPLINK_OCIO", "ENCONTRADO!!!")
                    OcioCategoryActivity_
                        .intent(requireContext())
                        .ocio(ocio)
                        .start()
                } ?: run {
                Log.d("DEEPLINK_OCIO", "NO ENCONTRADO")
            }
            prefs.prefs_.deepLinkSection().put("")
        }
    }

    fun openEmail() {
        Utils.openEmail(requireContext(), "club.signup@company.example", "Alta en un club", null)
    }

}
