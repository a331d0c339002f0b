/*
 * Gives each thread its own lazily built yyyy-MM-dd SimpleDateFormat, because one formatter keeps
 * mutable state and cannot be shared.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal {
   @SuppressLint("SimpleDateFormat")
   protected SimpleDateFormat createFormat() {
      return new SimpleDateFormat("yyyy-MM-dd");
   }

   @Override
   @SuppressLint("SimpleDateFormat")
   protected Object initialValue() {
      // Runs on a thread's first get(), so each thread builds one formatter.
      return createFormat();
   }
}
