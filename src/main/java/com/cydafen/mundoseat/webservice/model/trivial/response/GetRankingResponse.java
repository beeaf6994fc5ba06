package com.cydafen.mundoseat.webservice.model.trivial.response;

import com.cydafen.mundoseat.webservice.model.trivial.RankingItem;

import java.util.List;

/**
 * Reply of /getrankingnew and /getranking: the leaderboard in display order.
 */
public class GetRankingResponse extends BaseResponse {

    private List<RankingItem> ranking;

    public List<RankingItem> getRanking() {
        return ranking;
    }
}
