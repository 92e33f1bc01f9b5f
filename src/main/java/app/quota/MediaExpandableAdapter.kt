/*
 * Backs a two-level expandable list of Quota items, where groups are the top rows and children[i]
 * holds the rows under groups[i], so the two lists must stay index-aligned. Each child row shows a
 * formatted size with the last-modified date, a selection icon and a thumbnail chosen by group
 * position. Each bind also gives the row a fresh SelectClickListener carrying the item, its group,
 * the adapter and the position. Group rows show the group's own length next to the summed length
 * of its selected children, and selectedQuotas walks every child list to collect what is selected.
 */
package app.quota

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.cleaner.TicketHolder
import format.SizeFormatter
import com.aaca.secondsclick.app.x.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import confine.scream.pole.Quota
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaExpandableAdapter : BaseExpandableListAdapter() {
    /**
     * Top-level rows; getGroupCount follows this list's size and getGroup indexes into it
     * directly.
     */
    @JvmField var groups: List<Quota> = ArrayList()
    /**
     * Child rows per group, indexed like groups; it may be shorter than groups, which
     * getChildrenCount treats as a group with no children.
     */
    @JvmField var children: List<List<Quota>> = ArrayList()
    @JvmField var callback: TicketHolder? = null
    @JvmField var lowerBound: Long = 0
    @JvmField var upperBound: Long = 0

    /**
     * Computed fresh on each read, in group order then child order; groups themselves are never
     * included, and an empty children list yields an empty result.
     */
    val selectedQuotas: ArrayList<Quota>
        get() {
            val result = ArrayList<Quota>()
            for (group: List<Quota> in children) {
                for (child: Quota in group) {
                    if (child.isSelected) {
                        result.add(child)
                    }
                }
            }
            return result
        }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Throws IndexOutOfBoundsException if either position lies outside the lists, unlike
        // getChildrenCount, which guards the group index.
        return children.get(groupPosition).get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The child position is returned as is, so ids are only unique within one group.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ChildHolder
        // A recycled row already carries its ChildHolder in its tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.coffin, parent, false)
            holder = ChildHolder(this, convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
        }
        val adapter = holder.owner

        val group = adapter.getGroup(groupPosition) as Quota
        val item = adapter.getChild(groupPosition, childPosition) as Quota
        // The size text comes first and the date second, joined by one space; lastModified is read
        // as epoch milliseconds and printed as yyyy-MM-dd in the default time zone.
        val dateStr = SizeFormatter.format(item.length)
        val time = item.lastModified
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val timeStr: String = sdf.format(Date(time))
        holder.detailText.setText("${dateStr} ${timeStr}")
        holder.nameText.setText(item.name)
        val checkIconRes = if (item.isSelected) R.mipmap.icon_xuanzhong_yuan else R.mipmap.lazy
        holder.checkIcon.setImageResource(checkIconRes)
        val videoBadge = holder.videoBadge
        val context = holder.root.context
        val density: Float = context.resources.displayMetrics.density
        // Thumbnail side in pixels from 40 dp; at density 2.75 this is (110.0).toInt() = 110, and
        // the 4 dp corner radius below becomes 11.
        val px: Int = (40 * density).toInt()
        val cropOptions = RequestOptions().transform(CenterCrop(), RoundedCorners((4 * holder.root.context.resources.displayMetrics.density).toInt()))
        // Row appearance depends on group position. Only position 1 shows videoBadge. Positions 0
        // and 1 load item.path, 2 and 3 load a fixed image, and higher positions leave the
        // thumbnail as it was.
        videoBadge.visibility = if (groupPosition == 1) View.VISIBLE else View.GONE
        when (groupPosition) {
            // Only these two positions request a px by px image with center crop and rounded
            // corners; the fixed images at 2 and 3 load without that sizing or transform.
            0, 1 -> Glide.with(holder.root.context).load(item.path).override(px, px).apply(cropOptions).into(holder.thumbnail)
            2 -> Glide.with(holder.root.context).load(R.mipmap.justice).into(holder.thumbnail)
            3 -> Glide.with(holder.root.context).load(R.mipmap.obligation).into(holder.thumbnail)
        }
        // A new listener is set on every bind, so a recycled row acts on the item it now shows,
        // not the one it showed before.
        holder.root.setOnClickListener(SelectClickListener(item, group, adapter, groupPosition))
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Returns 0 when children is empty or has no entry at this index; for example, three
        // groups with two child lists gives 0 for group 2.
        if (!children.isEmpty() && children.size > groupPosition) {
            return children.get(groupPosition).size
        } else {
            return 0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        // Throws for positions outside groups.
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: GroupHolder
        if (convertView == null) {
            // Same tag-based reuse as child rows, here with GroupHolder.
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.wave, parent, false)
            holder = GroupHolder(this, convertView as View)
            convertView.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
        }
        val adapter = holder.owner
        val group = adapter.getGroup(groupPosition) as Quota
        holder.titleText.setText(group.name)
        // group.length is shown as given and is not recomputed from the children.
        holder.sizeText.setText(SizeFormatter.format(group.length))
        var selectedSize: Long = 0
        // Only selected children are summed. For example, selected 300 and 700 with 200 unselected
        // gives 1,000. A group with no child list yet sums to 0.
        for (child: Quota in adapter.children.getOrNull(groupPosition).orEmpty()) {
            if (child.isSelected) selectedSize += child.length
        }
        holder.selectedSizeText.setText(SizeFormatter.format(selectedSize))
        // The icon follows the isExpanded flag the list passes in, so it changes whenever the row
        // is redrawn after expanding or collapsing.
        val iconRes = if (isExpanded) R.mipmap.national else R.mipmap.better
        holder.icon.setImageResource(iconRes)
        return convertView
    }
}
