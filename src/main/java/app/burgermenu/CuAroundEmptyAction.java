/*
 * Shared singleton whose invoke has no effect other than returning the same static field value on
 * every call.
 */
package app.burgermenu;

import gj.s_2;

import sj.a_2;

import tj.j_2;

public final class CuAroundEmptyAction extends j_2 implements a_2 {
    public static final CuAroundEmptyAction INSTANCE = new CuAroundEmptyAction();

    public CuAroundEmptyAction(){
        super(0);
    }

    @Override
    public final Object invoke(){
        return s_2.a;
    }
}
