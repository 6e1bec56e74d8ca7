/*
 * Kinds of Lottie animation source; RawRes wraps a raw resource id, with static Impl methods that
 * work on the bare int and instance methods that delegate to them.
 */
package lottie.animatable;

public interface LottieSource {
    final class RawRes implements LottieSource {
        private final int resId;

        private RawRes(int resId) {
            this.resId = resId;
        }

        public static final RawRes box(int resId) {
            return new RawRes(resId);
        }

        public static int constructorImpl(int resId) {
            return resId;
        }

        /**
         * Equal only to another RawRes with the same id; a bare Integer never matches.
         */
        public static boolean equalsImpl(int resId, Object other) {
            if (!(other instanceof RawRes)) {
                return false;
            }
            return resId == ((RawRes) other).getResId();
        }

        /**
         * The hash comes from the id alone, which keeps it consistent with equalsImpl.
         */
        public static int hashCodeImpl(int resId) {
            return Integer.hashCode(resId);
        }

        /**
         * For id 5 this gives "RawRes(resId=5)".
         */
        public static String toStringImpl(int resId) {
            return "RawRes(resId=" + resId + ")";
        }

        @Override
        public boolean equals(Object obj) {
            return equalsImpl(this.resId, obj);
        }

        public final int getResId() {
            return this.resId;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.resId);
        }

        @Override
        public String toString() {
            return toStringImpl(this.resId);
        }
    }
}
