package com.cydafen.mundoseat.webservice.model.trivial.response;

/**
 * Reply of /validateuser. On "OK" with a user, the app keeps jwt as the trivia token and
 * user.nick as the nick.
 */
public class ValidateUserResponse extends BaseResponse {

    private String jwt;
    private User user;

    public String getJwt() {
        return jwt;
    }

    public User getUser() {
        return user;
    }

    public static class User {

        private String nick;

        public String getNick() {
            return nick;
        }
    }
}
