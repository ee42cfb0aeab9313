/*
 * Tracks toolbar pages by position: reading the current page, finding a page's index, placing a
 * page at a position, and selecting a page; every page argument is non-null.
 */
package com.dradario.relax.listenfeature.presentation.toolbar;

import com.dradario.relax.common.ui.listenfragment.ToolbarPage;

public interface ToolbarPageController {
    
    @org.jetbrains.annotations.NotNull()
    public abstract ToolbarPage getCurrentPage();
    
    public abstract int indexOfPage(@org.jetbrains.annotations.NotNull()
    ToolbarPage page);
    
    public abstract void setPageAt(@org.jetbrains.annotations.NotNull()
    ToolbarPage page, int position);
    
    public abstract void selectPage(@org.jetbrains.annotations.NotNull()
    ToolbarPage page);
}
