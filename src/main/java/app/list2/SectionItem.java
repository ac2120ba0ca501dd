package app.list2;

import diff.DiffListener;

// Marker interface for section-like items
public interface SectionItem extends DiffListener {

}
