package app.quota;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.layout.binding.MorselBinding;
import app.layout.binding.OriginalBinding;

import com.aaca.secondsclick.app.x.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import confine.scream.pole.Quota;

import format.SizeFormatter;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The WhatsApp clean list (News): one group per media kind (video, image, audio), its files as
 * children. Group rows use LayoutHolder, child rows RootHolder. selectionState carries the total
 * bytes of the selected children.
 */
public final class QuotaAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    public List<Quota> groups = new ArrayList();
    public List<List<Quota>> children = new ArrayList();
    public final MutableLiveData<Long> selectionState = new MutableLiveData(0L);

    /**
     * Rebuilt on every read from the selected children of every group.
     */
    public final ArrayList<Quota> getSelectedQuotas() {
        ArrayList<Quota> result = new ArrayList();
        for (List<Quota> group : this.children) {
            for (Quota child : group) {
                if (child.isSelected()) {
                    result.add(child);
                }
            }
        }
        return result;
    }

    /**
     * Sums the selected children's lengths into selectionState.
     */
    public final void recalculate() {
        long total = 0;
        for (Quota child : getSelectedQuotas()) {
            total += child.getLength();
        }
        this.selectionState.setValue(total);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return this.children.size() > groupPosition ? this.children.get(groupPosition).size() : 0;
    }

    @Override
    public ExpandableAdapter.ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        return new LayoutHolder(OriginalBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public ExpandableAdapter.ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return new RootHolder(MorselBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Icon, name, the group's selected bytes, its check box (ClickHandler kind 4 toggles the group
     * and its children) and the expand arrow.
     */
    @Override
    public void onBindGroupViewHolder(ExpandableAdapter.ViewHolder holder, int groupPosition, boolean expand, List<Object> payloads) {
        OriginalBinding binding = ((LayoutHolder) holder).binding;
        Quota group = this.groups.get(groupPosition);
        long selectedSize = 0;
        if (this.children.size() > groupPosition) {
            for (Quota child : this.children.get(groupPosition)) {
                if (child.isSelected()) {
                    selectedSize += child.getLength();
                }
            }
        }
        binding.localImage.setImageResource(group.getIcon());
        binding.queenText.setText(group.getName());
        binding.cookies.setText(SizeFormatter.format(selectedSize));
        binding.bin.setImageResource(group.isSelected() ? R.mipmap.icon_xuanzhong_fang : R.mipmap.mnemonic);
        binding.bin.setOnClickListener(new ClickHandler(group, this, groupPosition, 4));
        binding.fiction.setImageResource(expand ? R.mipmap.national : R.mipmap.better);
    }

    @Override
    public void onGroupViewHolderExpandChange(ExpandableAdapter.ViewHolder holder, int groupPosition, long animDuration, boolean expand) {
        ((LayoutHolder) holder).binding.fiction.setImageResource(expand ? R.mipmap.national : R.mipmap.better);
    }

    /**
     * Thumbnail (videos and images from the file, audio a fixed icon), name, size and check mark;
     * the play badge shows on videos only. A tap toggles the child, and the group is selected
     * when all its children are.
     */
    @Override
    public void onBindChildViewHolder(ExpandableAdapter.ViewHolder holder, final int groupPosition, final int childPosition, List<Object> payloads) {
        MorselBinding binding = ((RootHolder) holder).binding;
        final Quota group = this.groups.get(groupPosition);
        final Quota child = this.children.get(groupPosition).get(childPosition);
        binding.queenText.setText(child.getName());
        binding.cookies.setText(SizeFormatter.format(child.getLength()));
        binding.bin.setImageResource(child.isSelected() ? R.mipmap.icon_xuanzhong_yuan : R.mipmap.lazy);
        if (groupPosition == 2) {
            binding.localImage.setImageResource(R.mipmap.justice);
        } else {
            Glide.with(binding.localImage).load(child.getPath()).transform(new CenterCrop()).into(binding.localImage);
        }
        binding.kill.setVisibility(groupPosition == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                child.setSelected(!child.isSelected());
                group.setSelected(QuotaAdapter.this.children.get(groupPosition).stream().allMatch(new FunctionPredicate(2, IsSelectedProperty.INSTANCE)));
                QuotaAdapter.this.recalculate();
                QuotaAdapter.this.notifyItemChanged(QuotaAdapter.this.getGroupAdapterPosition(groupPosition), null);
                QuotaAdapter.this.notifyChildChange(groupPosition, childPosition, null);
            }
        });
    }
}
