/*
 * Holds a page number (starting at 1), a data-state value and a list of quotas for the screen that
 * owns it. Each LiveData is reachable through two fields that point to the same object, so writing
 * through one is seen by observers of the other. setPage writes only on a change, so observers are
 * not notified again for a page that is already held.
 */
package confine.scream.announced.hold.trail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class Retire extends ViewModel {
    public final MutableLiveData primaryIndex;
    public final MutableLiveData primaryIndexView;
    public final MutableLiveData dataState;
    public final MutableLiveData dataStateView;
    public List quotas;

    public Retire() {
        // One object backs both page fields; the same pairing is used for the data-state fields
        // below.
        MutableLiveData pageData = new MutableLiveData(1);
        this.primaryIndex = pageData;
        this.primaryIndexView = pageData;
        MutableLiveData stateData = new MutableLiveData();
        this.dataState = stateData;
        this.dataStateView = stateData;
        // Starts empty, so readers get an empty list rather than null before any quotas are
        // assigned.
        this.quotas = new ArrayList();
    }

    public final void setPage(int page) {
        MutableLiveData mutableLiveData = this.primaryIndex;
        // setValue(page) is called when nothing is held, null is held, or a different page number
        // is held.
        Integer num = (Integer) mutableLiveData.getValue();
        if (num == null || num.intValue() != page) {
            mutableLiveData.setValue(Integer.valueOf(page));
        }
    }
}
