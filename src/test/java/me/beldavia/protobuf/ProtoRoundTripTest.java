package me.beldavia.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.beldavia.protobuf.AppCommentListProto.AppCommentList;
import me.beldavia.protobuf.AppListItemBeanProto.AppListItemBean;
import me.beldavia.protobuf.AppListProto.AppList;
import me.beldavia.protobuf.FeaturedBeanGroupListProto.FeaturedBeanGroupList;
import me.beldavia.protobuf.FeaturedBeanGroupProto.FeaturedBeanGroup;
import me.beldavia.protobuf.FeaturedBeanProto.FeaturedBean;

import org.junit.Test;

public class ProtoRoundTripTest {

	@Test
	public void nestedListsComeBackWhole() {
		FeaturedBeanGroupList groups = new FeaturedBeanGroupList();
		for (int g = 0; g < 2; g++) {
			FeaturedBeanGroup group = new FeaturedBeanGroup().setTitleId(g).setTitle("Group " + g);
			for (int i = 0; i < 3; i++) {
				group.addFeaturedBeanList(new FeaturedBean().setId(g * 10 + i).setTitle("Banner \u00e9" + i)
						.setLinkType(i + 1).setLink("http://www.appstore.example/" + i).setPhoto("p" + i));
			}
			groups.addFeaturedBeanGroups(group);
		}
		FeaturedBeanGroupList back = (FeaturedBeanGroupList) new FeaturedBeanGroupList().mergeFrom(groups.toByteArray());
		assertEquals(2, back.getFeaturedBeanGroupsCount());
		FeaturedBean last = back.getFeaturedBeanGroupsList().get(1).getFeaturedBeanListList().get(2);
		assertEquals(12, last.getId());
		assertEquals("Banner \u00e92", last.getTitle());
		assertEquals(3, last.getLinkType());
		assertEquals("Group 1", back.getFeaturedBeanGroupsList().get(1).getTitle());
	}

	@Test
	public void negativeLongAndBoolFieldsSurvive() {
		AppCommentList comments = new AppCommentList().setPagesCount(4);
		comments.addCommentList(new AppCommentList.Comment().setComBy("ann").setComBody("ok")
				.setComTime(1700000000123L).setComRes(-1));
		AppCommentList.Comment back = ((AppCommentList) new AppCommentList().mergeFrom(comments.toByteArray()))
				.getCommentList(0);
		assertEquals(1700000000123L, back.getComTime());
		assertEquals(-1, back.getComRes());

		AppList list = new AppList().setPage(2).setPagesCount(3).setTitle("Top");
		list.addApp(new AppListItemBean().setId(5).setIsAds(true).setIsNew(false));
		AppList listBack = (AppList) new AppList().mergeFrom(list.toByteArray());
		assertEquals(2, listBack.getPage());
		assertTrue(listBack.getApp(0).getIsAds());
		assertFalse(listBack.getApp(0).getIsNew());
	}
}
