package app.cleaner

import app.layout.binding.EnoughBinding
import confine.scream.book.demonstrator.Despair
import confine.scream.pole.Quota
import com.google.android.gms.ads.nativead.NativeAd
import confine.scream.vegetarian.extract.Presence

/**
 * kind为0时切换到第三页，否则把原生广告交给Presence显示
 */
class TabSwitchAdHandler(
    private val host: Despair,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Kind 0 expects a Quota and any other kind expects a NativeAd; a value of the other type
     * throws ClassCastException.
     */
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val quota = v as Quota
                val b = host.binding as EnoughBinding
                // Index 2 is the third page of the pager.
                b.pager.setCurrentItem(2)
            }
            else -> {
                val ad = v as NativeAd
                val b = host.binding as EnoughBinding
                val p: Presence = b.cruel
                p.setNativeAd(ad)
            }
        }
    }
}
