/*
 * Base adapter for debugger list screens. Subclasses fill the shared items list and handle clicks
 * through onItemClick. Each row is inflated from its item's own layout, and its views are cached
 * in a holder stored as the view tag. Row clicks go back through that holder to the item last
 * bound to the row.
 */
package com.applovin.impl.mediation.debugger.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.a.c;
import com.applovin.impl.mediation.g.a;

import java.util.ArrayList;
import java.util.List;

public abstract class DebuggerListAdapter
    extends BaseAdapter
    implements View.OnClickListener
{

    protected final Context context;
    protected final List<c> items;
    private final LayoutInflater layoutInflater;

    protected DebuggerListAdapter(Context context1)
    {
        // The list starts empty, so getCount is zero until a subclass adds items.
        items = new ArrayList<>();
        context = context1;
        layoutInflater = (LayoutInflater)context1.getSystemService("layout_inflater");
    }

    protected abstract void onItemClick(c debuggerlistitem);

    @Override
    public boolean areAllItemsEnabled()
    {
        // Returning false makes ListView ask isEnabled for each row, because items can be disabled
        // one by one.
        return false;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return (c)items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position serves as the id, so an id stays tied to an item only while the list order
        // does not change.
        return (long)i;
    }

    @Override
    public int getItemViewType(int i)
    {
        // ListView passes back a recycled row only for the same view type, so the layout always
        // matches this item's layout.
        return items.get(i).d();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        c debuggerlistitem = items.get(i);
        a.c viewHolder;
        if (view == null)
        {
            view = layoutInflater.inflate(debuggerlistitem.e(), viewgroup, false);
            viewHolder = new a.c();
            viewHolder.a = (TextView)view.findViewById(android.R.id.text1);
            viewHolder.b = (TextView)view.findViewById(android.R.id.text2);
            viewHolder.c = (ImageView)view.findViewById(com.applovin.sdk.c.imageView);
            viewHolder.d = (ImageView)view.findViewById(com.applovin.sdk.c.detailImageView);
            view.setTag(viewHolder);
            // The listener is attached once, when the row is created, and recycled rows keep it.
            view.setOnClickListener(this);
        } else
        {
            viewHolder = (a.c)view.getTag();
        }
        // Rebinding runs on every call, so recycled rows show the current item and not the one
        // before.
        viewHolder.b(debuggerlistitem);
        view.setEnabled(debuggerlistitem.a());
        return view;
    }

    @Override
    public int getViewTypeCount()
    {
        // Each value returned by getItemViewType must stay below this count, or ListView's
        // recycling fails.
        return c.a.COUNT.a();
    }

    @Override
    public boolean isEnabled(int i)
    {
        return items.get(i).a();
    }

    @Override
    public void onClick(View view)
    {
        // The holder tag gives the item bound most recently, so clicks still follow the right item
        // after recycling.
        onItemClick(((a.c)view.getTag()).a());
    }
}
