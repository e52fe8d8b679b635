/*
 * One page of results: its items plus page index and page count, both starting at zero.
 */
package me.beldavia.model;

import java.util.List;

public final class PageResult{

	public PageResult(){
		pageIndex = 0;
		pageCount = 0;
	}
	public int pageIndex;
	public int pageCount;
	public List items;
}
