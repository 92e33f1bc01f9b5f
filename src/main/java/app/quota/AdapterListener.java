package app.quota;

/**
 * What ImageAdapter calls back on a cell click. The click handler casts it to
 * app.files.AdapterCallback to tell the list fragment from the picker fragment.
 */
public interface AdapterListener {
}
