/*
 * Stateless RxJava identity function that only casts its input to List; input that is not a List
 * throws ClassCastException.
 */
package app.repository;

import java.util.List;

import io.reactivex.functions.Function;

    public final class ListMapper implements Function {

        public static final ListMapper INSTANCE = new ListMapper();

        @Override
        public final Object apply(Object obj) {
            return (List) obj;
        }
    }
