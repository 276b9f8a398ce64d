package com.solroto.clean.ui.main.bean;

/**
 * One entry of the daily task list (TaskListHolder).
 */
public class DaliyTaskListEntity {
}
