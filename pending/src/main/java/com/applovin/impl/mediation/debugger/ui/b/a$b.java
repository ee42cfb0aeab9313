/*
 * Immutable view model for one row of a network detail list, built through the nested builder b.
 * The private constructor copies the builder's state into its own final fields and into fields
 * inherited from its parent, which receives the row type; the accessors return those copies.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import android.text.SpannedString;

import app.util.support.CommonUtils;

public class a$b
  extends com.applovin.impl.mediation.debugger.a.c
{
  final com.applovin.impl.mediation.debugger.ui.b.b.b_2 f;
  final String g;
  final int h;
  final int i;
  final boolean j;
  
  /**
   * Builder fields cross over here: builder e goes to the inherited d_4 and builder f to the
   * inherited e, so a value passed to a(int) ends up in e.
   */
  private a$b(b paramBuilder)
  {
    super(paramBuilder.g);
    this.f = paramBuilder.a_4;
    this.b_4 = paramBuilder.b;
    this.c_3 = paramBuilder.c_3;
    this.g = paramBuilder.d;
    this.d_4 = paramBuilder.e;
    this.e = paramBuilder.f;
    this.h = paramBuilder.h;
    this.i = paramBuilder.i;
    this.j = paramBuilder.j;
  }
  
  @Override
  public boolean a()
  {
    return this.j;
  }
  
  public com.applovin.impl.mediation.debugger.ui.b.b.b_2 i()
  {
    return this.f;
  }
  
  @Override
  public int g()
  {
    return this.h;
  }
  
  public String j()
  {
    return this.g;
  }
  
  @Override
  public int h()
  {
    return this.i;
  }
  
  @Override
  public String toString()
  {
    // Prints only the main text and the detail text, so rows that differ in other fields can print
    // alike.
    return CommonUtils.newBuilderWithString("NetworkDetailListItemViewModel{text=").append((Object)this.b_4).append(", detailText=").append((Object)this.c_3).append("}").toString();
  }
  
  public static class b
  {
    SpannedString b;
    SpannedString c_3;
    String d;
    int h;
    int i;
    /**
     * e and f both start at -16777216 unless set; the builder shown has a setter only for f, via
     * a(int).
     */
    int e = -16777216;
    int f = -16777216;
    com.applovin.impl.mediation.debugger.ui.b.b.b_2 a_4;
    com.applovin.impl.mediation.debugger.a.c.a g;
    boolean j;
    
    /**
     * Starts with type DETAIL and j false until c or e changes them.
     */
    public b(com.applovin.impl.mediation.debugger.ui.b.b.b_2 paramItem)
    {
      this.a_4 = paramItem;
      this.g = com.applovin.impl.mediation.debugger.a.c.a.DETAIL;
      this.j = false;
    }
    
    public b a(int paramInt)
    {
      this.f = paramInt;
      return this;
    }
    
    public b b(SpannedString paramSpannedString)
    {
      this.c_3 = paramSpannedString;
      return this;
    }
    
    public b c(com.applovin.impl.mediation.debugger.a.c.a paramType)
    {
      this.g = paramType;
      return this;
    }
    
    public b d(String paramString)
    {
      // d and j both take a String, but d wraps it as the main text while j stores it unchanged in
      // d.
      this.b = new SpannedString(paramString);
      return this;
    }
    
    public b e(boolean paramBoolean)
    {
      this.j = paramBoolean;
      return this;
    }
    
    public a$b f()
    {
      return new a$b(this);
    }
    
    public b g(int paramInt)
    {
      this.h = paramInt;
      return this;
    }
    
    public b h(String paramString)
    {
      // h and b(SpannedString) both write the detail field, so whichever is called last wins.
      this.c_3 = new SpannedString(paramString);
      return this;
    }
    
    public b i(int paramInt)
    {
      this.i = paramInt;
      return this;
    }
    
    public b j(String paramString)
    {
      this.d = paramString;
      return this;
    }
  }
}
