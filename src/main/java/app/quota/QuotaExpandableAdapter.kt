/*
 * Backs an expandable list whose Quota groups are fixed at construction, with children[i] holding
 * the rows under groups[i] and assigned separately. Child rows show a name, a formatted size and a
 * selection icon, and get a click listener rebuilt on each bind. Group rows show an icon, a name,
 * the summed size of the selected children and a group check icon. While a group is scanning, a
 * looping rotation animator stored on the row's holder turns a spinner in place of the check icon.
 * Each group bind first cancels any animator left on the holder, and selectedQuotas collects the
 * selected children across all groups.
 */
package app.quota

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.BaseExpandableListAdapter
import app.cleaner.TotalSizeCalculator
import app.ui.SpinUpdateListener
import format.SizeFormatter
import com.aaca.secondsclick.app.x.R
import confine.scream.pole.Quota

class QuotaExpandableAdapter(groups: ArrayList<Quota>) : BaseExpandableListAdapter() {
    /**
     * The reference is set once from the constructor; changes made through the caller's ArrayList
     * still show up here.
     */
    @JvmField val groups: List<Quota> = groups
    /**
     * Must line up by index with groups. A shorter list makes getChildrenCount return 0 for the
     * missing groups, while getChild and getChildView would throw for them.
     */
    @JvmField var children: List<List<Quota>> = ArrayList()
    @JvmField var callback: TotalSizeCalculator? = null

    /**
     * Rebuilt on every read. Only children are checked, so a selected group whose children are all
     * unselected contributes nothing.
     */
    val selectedQuotas: ArrayList<Quota>
        get() {
            val result = ArrayList<Quota>()
            for (childList in children) {
                for (item in childList) if (item.isSelected) result.add(item)
            }
            return result
        }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // There is no bounds guard, so both indexes must be valid.
        return children[groupPosition][childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val childView: View
        val holder: ItemViewHolder
        // The view is inflated once and its holder cached in the tag; recycled views reuse that
        // holder instead of looking up their children again.
        if (convertView == null) {
            childView = LayoutInflater.from(parent.context).inflate(R.layout.chamber, parent, false)
            holder = ItemViewHolder(this, childView)
            childView.tag = holder
        } else {
            childView = convertView
            holder = convertView.tag as ItemViewHolder
        }
        val adapter = holder.owner
        val group = adapter.groups[groupPosition]
        val item = adapter.children[groupPosition][childPosition]
        holder.title.text = item.name
        holder.subtitle.text = SizeFormatter.format(item.length)
        val iconRes = if (item.isSelected) R.mipmap.icon_xuanzhong_yuan else R.mipmap.lazy
        holder.icon.setImageResource(iconRes)
        // Built on every bind, so the listener refers to this row's current item, group and
        // position rather than those of a recycled row.
        val listener = SelectClickListener(adapter, item, groupPosition, group)
        holder.root.setOnClickListener(listener)
        return childView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Returns 0 when there is no child list at this index, so groups can be shown before their
        // children are assigned.
        if (!children.isEmpty() && children.size > groupPosition) {
            return children[groupPosition].size
        } else {
            return 0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val groupView: View
        val holder: GridViewHolder
        if (convertView == null) {
            groupView = LayoutInflater.from(parent.context).inflate(R.layout.rage, parent, false)
            holder = GridViewHolder(this, groupView)
            groupView.tag = holder
        } else {
            groupView = convertView
            holder = convertView.tag as GridViewHolder
        }
        val adapter = holder.owner
        val group = adapter.groups[groupPosition]
        val iconRes = group.icon
        // group.icon is passed directly as a drawable resource id.
        holder.groupIcon.setImageResource(iconRes)
        holder.titleText.text = group.name
        // Read on each bind, so a change in isScanning shows only when the row is bound again.
        val isScanning = group.isScanning
        val spinnerIcon = holder.spinnerIcon
        val checkIcon = holder.checkIcon
        // A spinner from an earlier bind of this row stops, so only one turns while scanning and
        // none after.
        holder.spinner?.cancel()
        if (isScanning) {
            // The icon turns through 0 to 360 every 500 ms at a constant rate and restarts
            // until the row is bound again. SpinUpdateListener receives the icon and 8.
            val animator = ValueAnimator.ofFloat(0f, 360f)
            animator.setDuration(500)
            animator.setInterpolator(LinearInterpolator())
            animator.setRepeatCount(ValueAnimator.INFINITE)
            animator.setRepeatMode(ValueAnimator.RESTART)
            animator.addUpdateListener(SpinUpdateListener(spinnerIcon, 8))
            animator.start()
            // Kept on the holder so the next bind of this same view can cancel it at the top of
            // this method.
            holder.spinner = animator
            spinnerIcon.setVisibility(View.VISIBLE)
            // INVISIBLE keeps checkIcon's layout space while the spinner shows. The spinner uses
            // GONE once the group is no longer scanning.
            checkIcon.setVisibility(View.INVISIBLE)
        } else {
            spinnerIcon.setVisibility(View.GONE)
            checkIcon.setVisibility(View.VISIBLE)
        }
        // Update selected total size
        if (!adapter.children.isEmpty() && adapter.children.size > groupPosition) {
            val selected = ArrayList<Quota>()
            for (child in adapter.children[groupPosition]) {
                if (child.isSelected) selected.add(child)
            }
            // Adds up the lengths of the selected children only. For example, selected 1,048,576
            // and 524,288 make 1,572,864, which is then passed to format.
            var total: Long = 0
            for (item in selected) total += item.length
            holder.selectedSizeText.text = SizeFormatter.format(total)
        } else {
            // With no child list at this index the text is blank, while an empty child list still
            // takes the branch above and shows the formatted 0.
            holder.selectedSizeText.text = ""
        }
        // The group check comes from the group's own isSelected flag, not from the state of its
        // children.
        val checkRes = if (group.isSelected) R.mipmap.icon_xuanzhong_fang else R.mipmap.mnemonic
        checkIcon.setImageResource(checkRes)
        // A new handler on each bind carries the current group and position, so a recycled row
        // never acts on a group it showed before.
        val checkListener = ClickHandler(adapter, group, groupPosition, 3)
        checkIcon.setOnClickListener(checkListener)
        return groupView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child row reports itself as selectable.
        return true
    }
}
