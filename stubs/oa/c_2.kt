// Stands in for the data transport's SchedulerConfig.Flag (machine name oa.c_2): the served enum itself.
package oa

typealias c_2 = com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
