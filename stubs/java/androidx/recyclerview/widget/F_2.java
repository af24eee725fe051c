package androidx.recyclerview.widget;

/** Stand-in for a RecyclerView internal under its short name: ViewInjector creates one and keeps none, so it holds nothing. */
public class F_2 {
}
