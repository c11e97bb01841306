/*
 * Holds a list of City entries, each with an id, a name and a level, all kept as strings.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * The provinces and cities of assets/city.json.
 */
public class CityBean {
    /**
     * Null until set, and the getter returns this same list.
     */
    private List<City> cityData;

    public List<City> getCityData() {
        return cityData;
    }

    public void setCityData(List<City> cityData) {
        this.cityData = cityData;
    }

    @Override
    public String toString() {
        return "CityBean{cityData=" + cityData + "}";
    }

    public static class City {
        private String id;
        private String name;
        /**
         * The level is a string, so comparing it needs equals rather than ==, and no set of values
         * is fixed here.
         */
        private String level;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        @Override
        public String toString() {
            return "City{id=" + id + ", name=" + name + ", level=" + level + "}";
        }
    }
}
