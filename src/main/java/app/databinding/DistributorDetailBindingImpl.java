/*
 * Turns a distributor object and a show-hours flag into the distributor detail views. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x1 marks the distributor, 0x4 the hours flag and 0x8 a full refresh, so the masks 0x9 and 0xc
 * each pair one input with the full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.lpg.hk.R;

public class DistributorDetailBindingImpl extends DistributorDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions get slots 9 to 12 of the bindings array, after
    // the nine bound views at slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutInfo, 9);
    sViewsWithIds.put(R.id.ivFlat, 10);
    sViewsWithIds.put(R.id.phoneCallBtn, 11);
    sViewsWithIds.put(R.id.layoutOpeningHour, 12);
  }

  public DistributorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 13-slot array with the root and every bound or id-mapped view, and the
    // private constructor then casts each slot into a superclass field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DistributorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,root,
        0
        ,(Button) bindings[3]
        ,(NestedScrollView) bindings[0]
        ,(ImageView) bindings[10]
        ,(LinearLayout) bindings[9]
        ,(LinearLayout) bindings[12]
        ,(Button) bindings[11]
        ,(Button) bindings[6]
        ,(Button) bindings[7]
        ,(TextView) bindings[2]
        ,(TextView) bindings[4]
        ,(TextView) bindings[1]
        ,(TextView) bindings[8]
        ,(TextView) bindings[5]);
    // Bound views are located through their tags during mapping; once each one is held in a field,
    // its tag is cleared.
    this.btnBookmark.setTag(null);
    this.scrollView.setTag(null);
    this.layoutPigs.setTag(null);
    this.layoutCylinder.setTag(null);
    this.textOpeningHours.setTag(null);
    this.textAddress.setTag(null);
    this.textTitle.setTag(null);
    this.textOperatingHours.setTag(null);
    this.textPhone.setTag(null);

    setRootTag(root);
    // Starting from a full-refresh mark makes the first pass fill every view even before any
    // variable is set: null inputs give empty texts, an unselected bookmark and hidden sections.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // This replaces the flags rather than ORing into them, because bit 0x8 alone already
          // satisfies every mask checked in executeBindings.
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed, whether a setter or invalidateAll set it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 9 and 24 match the notifyPropertyChanged calls in setShowHours and setDistributor; an
    // unknown id returns false, so the caller can tell the variable is not part of this layout.
    if (9 == variableId) {
      setShowHours((java.lang.Boolean) variable);
    }
    else if (24 == variableId) {
      setDistributor((DistributorList.Distributor) variable);
    }
    else if (16 == variableId) {
      setFavorite((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowHours(@Nullable Boolean ShowHours) {
    this.mShowHours = ShowHours;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    // requestRebind schedules a later binding pass instead of updating the views here.
    super.requestRebind();
  }
  @Override
  public void setDistributor(@Nullable com.pelsania.hklpg.http.repository.DistributorList.Distributor Distributor) {
    // A null distributor is accepted; on the next pass it blanks the four text views, clears the
    // bookmark selection and hides both type buttons.
    this.mDistributor = Distributor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setFavorite(@Nullable Boolean Favorite) {
  }

  @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showHours = mShowHours;
    int showUnitVISIBLEShowUnitGONE = 0;
    java.lang.Boolean pIGSDistributorTypePIGSNull = null;
    int showSupplierVISIBLEShowSupplierGONE = 0;
    DistributorList.Distributor distributor = mDistributor;
    boolean booleanBtnBookmarkIsBookMarkDistributorCylinderIsBookMarkDistributorCylinderBooleanTrue = false;
    java.lang.String operatingHoursDistributorOperatingHours = null;
    java.lang.Boolean cylinderDistributorTypePIGSDistributorTypeCylinderNull = null;
    int safeUnboxShowHoursShowUnitVISIBLEViewINVISIBLE = 0;
    java.lang.String phoneNumberDistributorPhoneNumber = null;
    DistributorList.Distributor.DistributorType distributorDistributorType = null;
    java.lang.String addressDistributorAddress = null;
    java.lang.String titleDistributorTitle = null;

    // Example: setDistributor sets 0x1, and 0x1 & 0x9 is nonzero, so this block runs, while the
    // 0xc block for the hours flag is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null distributor every local keeps its default: null strings, a false bookmark and
      // a null type.
      if(distributor != null) {
        // read distributor.isBookMark
        booleanBtnBookmarkIsBookMarkDistributorCylinderIsBookMarkDistributorCylinderBooleanTrue = distributor.is_book_mark();
        // read distributor.operatingHours
        operatingHoursDistributorOperatingHours = distributor.getOperating_hours();
        // read distributor.phoneNumber
        phoneNumberDistributorPhoneNumber = distributor.getPhone_number();
        // read distributor.distributorType
        distributorDistributorType = distributor.getDistributor_type();
        // read distributor.address
        addressDistributorAddress = distributor.getAddress();
        // read distributor.title
        titleDistributorTitle = distributor.getTitle();
      }


      if((dirtyFlags & 0x9L) != 0) {
        // A null type leaves both type flags null, and safeUnbox below turns them into false,
        // which maps to GONE.
        if(distributorDistributorType != null) {
          // read distributor.distributorType.cylinder
          cylinderDistributorTypePIGSDistributorTypeCylinderNull = distributorDistributorType.getCylinder();
          // read distributor.distributorType.PIGS
          pIGSDistributorTypePIGSNull = distributorDistributorType.getPIGS();
        }


        // read safeUnbox(distributor.distributorType.cylinder)
        cylinderDistributorTypePIGSDistributorTypeCylinderNull = ViewDataBinding.safeUnbox(cylinderDistributorTypePIGSDistributorTypeCylinderNull);
        // read safeUnbox(distributor.distributorType.PIGS)
        pIGSDistributorTypePIGSNull = ViewDataBinding.safeUnbox(pIGSDistributorTypePIGSNull);
        if((dirtyFlags & 0x9L) != 0) {
          dirtyFlags |= cylinderDistributorTypePIGSDistributorTypeCylinderNull ? 0x80L : 0x40L;
        }
        if((dirtyFlags & 0x9L) != 0) {
          dirtyFlags |= pIGSDistributorTypePIGSNull ? 0x20L : 0x10L;
        }


        // read safeUnbox(distributor.distributorType.cylinder) ? View.VISIBLE : View.GONE
        showUnitVISIBLEShowUnitGONE = ((cylinderDistributorTypePIGSDistributorTypeCylinderNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(distributor.distributorType.PIGS) ? View.VISIBLE : View.GONE
        showSupplierVISIBLEShowSupplierGONE = ((pIGSDistributorTypePIGSNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Runs for setShowHours (0x4) or a full refresh (0x8). A null or false flag yields INVISIBLE,
    // so the opening-hours text keeps its space in the layout while hidden, unlike the GONE used
    // for the type buttons.
    if ((dirtyFlags & 0xcL) != 0) {

        // read safeUnbox(showHours)
        boolean safeUnboxShowHours = ViewDataBinding.safeUnbox(showHours);
        if((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= safeUnboxShowHours ? 0x200L : 0x100L;
        }

        // read safeUnbox(showHours) ? View.VISIBLE : View.INVISIBLE
        safeUnboxShowHoursShowUnitVISIBLEViewINVISIBLE = ((safeUnboxShowHours) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The bookmark button's selected state mirrors the distributor's bookmark value, and is
      // false when no distributor is set.
      this.btnBookmark.setSelected(booleanBtnBookmarkIsBookMarkDistributorCylinderIsBookMarkDistributorCylinderBooleanTrue);
      this.layoutPigs.setVisibility(showUnitVISIBLEShowUnitGONE);
      this.layoutCylinder.setVisibility(showSupplierVISIBLEShowSupplierGONE);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one.
      TextViewBindingAdapter.setText(this.textAddress, addressDistributorAddress);
      TextViewBindingAdapter.setText(this.textTitle, titleDistributorTitle);
      TextViewBindingAdapter.setText(this.textOperatingHours, operatingHoursDistributorOperatingHours);
      TextViewBindingAdapter.setText(this.textPhone, phoneNumberDistributorPhoneNumber);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.textOpeningHours.setVisibility(safeUnboxShowHoursShowUnitVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
