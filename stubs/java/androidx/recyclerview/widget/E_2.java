package androidx.recyclerview.widget;

/** RecyclerView.Adapter's one-row redraw under its short name: e(position) is notifyItemChanged(position). */
public interface E_2 {
    void e(int position);
}
