package app.model;

import hl.f_2;

/**
 * Any model element that can report a name through nickname().
 */
public interface FqNameHolder extends ModelElement {
    f_2 nickname();
}
