/*
 * Row kinds for the job list; JobItem always reports ITEM.
 */
package app.offers;

public enum JobListItemType {
    
    HEADER, 
    ITEM;
    
    JobListItemType() {
    }
}
