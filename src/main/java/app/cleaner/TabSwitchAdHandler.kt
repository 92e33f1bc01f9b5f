/*
 * A callback whose kind is fixed at construction. With kind 0 it moves the host's pager to its
 * first page. With any other kind it shows the given native ad in the binding's Presence view.
 */
package app.cleaner

import app.layout.binding.EnoughBinding
import confine.scream.book.demonstrator.Despair
import confine.scream.pole.Quota
import com.google.android.gms.ads.nativead.NativeAd
import confine.scream.vegetarian.extract.Presence

/**
 * kind为0时切换到第一页（压缩列表），否则把原生广告交给Presence显示
 */
class TabSwitchAdHandler(
    private val host: Despair,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Per branch, value is cast to Quota or NativeAd and host.binding to EnoughBinding, so any
     * other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val quota = value as Quota
                val binding = host.binding as EnoughBinding
                // Index 0 is the first page of the pager, the compressed list.
                binding.pager.setCurrentItem(0)
            }
            else -> {
                val ad = value as NativeAd
                val binding = host.binding as EnoughBinding
                val presence: Presence = binding.cruel
                presence.setNativeAd(ad)
            }
        }
    }
}
