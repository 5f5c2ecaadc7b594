/*
 * Registers no layouts of its own, because the lookup table starts empty. It lists the androidx
 * base-adapters mapper as its only dependency, returned in a fresh one-element list on each call.
 */
package sms.app.messages.app.message.box.message.me;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.mapper.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
