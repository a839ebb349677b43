/*
 * Plain holder for a game's id, current period and the two scores as strings, with no parcelling
 * or JSON annotations.
 */
package com.zendavan.brasileirao.model;

@SuppressWarnings("unused")
class GameUpdateEvent {

    private String id;
    private String PeriodoAtual;
    private String score_team;
    private String score_visitor;

    public GameUpdateEvent() {
    }

    /**
     * Sets the id and both scores; PeriodoAtual stays null until setPeriodoAtual is called.
     */
    public GameUpdateEvent(String id, String score_team, String score_visitor) {
        this.id = id;
        this.score_team = score_team;
        this.score_visitor = score_visitor;
    }

    public String getId() {
        return id;
    }

    public String getPeriodoAtual() {
        return PeriodoAtual;
    }

    public String getScore_team() {
        return score_team;
    }

    public String getScore_visitor() {
        return score_visitor;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The field name starts with a capital letter and differs from the parameter, so it is
     * assigned without this.
     */
    public void setPeriodoAtual(String periodoAtual) {
        PeriodoAtual = periodoAtual;
    }

    public void setScore_team(String score_team) {
        this.score_team = score_team;
    }

    public void setScore_visitor(String score_visitor) {
        this.score_visitor = score_visitor;
    }
}
